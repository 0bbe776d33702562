/*
 * Holds an OS type and a version string as mutable properties.
 */
package com.zaldebex.health.manager.download

class GetVersion(
    var osType:String,
    var version:String
)
