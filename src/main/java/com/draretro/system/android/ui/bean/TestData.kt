/*
 * A name and age record. Data-class equality uses only these two.
 */
package com.draretro.system.android.ui.bean

/**
 * @description: Kotlin中的参数声明
 */
data class TestData(val name: String,val age: Int) {
    /**
     * Starts as a copy of name but can change on its own. It is left out of equals, hashCode and
     * copy.
     */
    var userName = name
}
