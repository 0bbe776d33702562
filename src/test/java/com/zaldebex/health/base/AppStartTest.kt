/*
 * Checks under Robolectric that the manifest's Application is App, that BaseApp.getContext()
 * returns that same instance, and that App.appViewModel already exists once the application has
 * started.
 */
package com.zaldebex.health.base

import org.robolectric.RuntimeEnvironment
import com.zaldebex.lib_base.BaseApp
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun manifestApplicationStartsAndSharesItsViewModel() {
        val app = RuntimeEnvironment.getApplication() as App
        assertSame(app, BaseApp.getContext())
        assertNotNull(App.appViewModel)
    }
}
