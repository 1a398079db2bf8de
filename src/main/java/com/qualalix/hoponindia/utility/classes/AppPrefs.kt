/*
 * Stores each tutorial flag as an Int under the name of its Kotlin property through one delegate
 * factory, so the property reads and writes, clearAll and resetCache all act on the same private
 * preferences file.
 */
package com.qualalix.hoponindia.utility.classes

import android.content.Context
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// First-run tutorial flags (0 = not shown yet, 1 = shown) in their own SharedPreferences file.
class AppPrefs(context: Context) {
    private val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    /**
     * The key is property.name, so renaming a property leaves its old value behind and the new
     * name reads 0. The setter uses apply, which queues the disk write while the next read already
     * sees the new value.
     */
    private fun flag() = object : ReadWriteProperty<AppPrefs, Int> {
        override fun getValue(thisRef: AppPrefs, property: KProperty<*>): Int = prefs.getInt(property.name, 0)
        override fun setValue(thisRef: AppPrefs, property: KProperty<*>, value: Int) =
            prefs.edit().putInt(property.name, value).apply()
    }

    var tutorialStatus by flag()
    var tutorialStep by flag()
    var tutorialState by flag()
    var tourDetailTutorial by flag()
    var tourModeTutorial by flag()
    var feedbackTutorial by flag()
    private var packageTutorial by flag()

    fun getPackageTutorialStatus(): Int = packageTutorial
    fun setPackageTutorialStatus(status: Int) { packageTutorial = status }

    // Help guide: every tutorial shows again.
    fun clearAll() = prefs.edit().clear().apply()
    // Sets every stored flag to value (logout passes 0).
    fun resetCache(value: Int) = prefs.edit().apply { prefs.all.keys.forEach { putInt(it, value) } }.apply()
}
