package com.zaldebex.health.modules.my.data

/**
 * Device entry; connectType is 1 for Bluetooth, 2 for wifi, 3 for Lora.
 */
class Equipment(
        var connectType: Int?,//连接类型类型 1.蓝牙 2.wifi 3.Lora
        var equipmentName: String?,//设备名称
        var equipmentType: Int?,//设备分类 1.监护单元2.检测单元
        var functionDec: String?,//功能介绍
        var id: String?,//记录id
        var imgUrl: String?,//设备
        var modelName: String?,//设备型号
)
