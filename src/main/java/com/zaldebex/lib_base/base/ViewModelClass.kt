/*
 * Walks up from the screen's class. At each generic superclass it checks only the first type
 * argument and returns it if it is a BaseViewModel class. For example, MainActivity :
 * BaseVMBActivity<MainViewModel, ActivityMainBinding> gives MainViewModel. A type variable is not
 * a Class and is skipped, so the walk continues. The function throws when no superclass qualifies.
 */
package com.zaldebex.lib_base.base

import java.lang.reflect.ParameterizedType

/**
 * The view model class a screen is declared with: the first type argument, on the nearest
 * generic superclass, that is a BaseViewModel class.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel> viewModelClassOf(screen: Any): Class<VM> {
    var type: Class<*>? = screen.javaClass
    while (type != null) {
        val generic = type.genericSuperclass
        if (generic is ParameterizedType) {
            val arg = generic.actualTypeArguments.firstOrNull()
            if (arg is Class<*> && BaseViewModel::class.java.isAssignableFrom(arg)) {
                return arg as Class<VM>
            }
        }
        type = type.superclass
    }
    throw IllegalStateException("${screen.javaClass.name} does not declare its view model type")
}
