// Stand-in for JPTabBar's AnimationType: the tab animation names the app sets.
package com.jpeng.jptabbar.animate;

public enum AnimationType {
    JUMP
}
