/*
 * Holds integer indices for choosing fragments: main tabs 0 to 3, billing settlement pages 0 to 2,
 * and -1 for none.
 */
package com.draretro.system.android.utils

object StateUtil {
    //******************************fragment*****************************************************
    val BILLING_FRAGMENT_SETTLEMENT = 0
    //******************************fragment*****************************************************

    //******************************fragment index*****************************************************
    var NULL_INDEX = -1
        /**
         * Private setters let only this object change these values, so callers read them like
         * constants.
         */
        private set
    val MAIN_HOME_FRAGMENT_INDEX = 0
    var MAIN_BILLING_FRAGMENT_INDEX = 1
        private set
    var MAIN_OPERATION_FRAGMENT_INDEX = 2
        private set
    var MAIN_ME_FRAGMENT_INDEX = 3
        private set
    var BILLING_FRAGMENT_SETTLEMENT_CONFIRM = 1
        private set
    var BILLING_FRAGMENT_SETTLEMENT_QUERY = 2
        private set

}
