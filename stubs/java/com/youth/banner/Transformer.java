// Stand-in for the youth banner page transformers: the constant the app passes to setBannerAnimation.
package com.youth.banner;

public enum Transformer {
    Default
}
