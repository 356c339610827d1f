/*
 * Holds one device's display state (name, heat text, wind speed and online flag). All four are
 * mutable and are set together by the constructor.
 */
package com.draretro.system.android.ui.bean

class HomeDeviceBean{
    constructor(deviceName: String, heat: String, windSpeed: Int, isOnLine: Boolean) {
        this.deviceName = deviceName
        this.heat = heat
        this.windSpeed = windSpeed
        this.isOnLine = isOnLine
    }

    var deviceName = ""//设备名
    var heat = ""//热量
    var windSpeed = 0//风速
    var isOnLine = false//是否在线
}
