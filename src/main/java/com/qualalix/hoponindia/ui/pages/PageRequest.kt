/*
 * Carries the url slug of the page a pages request asks for.
 */
package com.qualalix.hoponindia.ui.pages

data class PageRequest(val urlSlug: String)
