// Stand-in for the IM UI kit's report property source (com.netease.yunxin.kit.corekit.report.EventPropertyProvider);
// the kit is not served.
package com.netease.yunxin.kit.corekit.report

interface EventPropertyProvider {
    fun provideProperties(): Map<String, Any?>
}
