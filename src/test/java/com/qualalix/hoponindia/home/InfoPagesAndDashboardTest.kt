package com.qualalix.hoponindia.home

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.museums22.museumsofgujarat.R
import com.qualalix.hoponindia.ui.pages.WebViewPagesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class InfoPagesAndDashboardTest {
    private lateinit var server: BackendServer
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        System.setProperty("app.base_url", server.baseUrl())
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("app.base_url")
    }

    @Test
    fun slugPageShowsTheServersHtml() {
        val intent = Intent(context, WebViewPagesActivity::class.java).putExtra("url_slug", "about-us").putExtra("key2", "About")
        val activity = Robolectric.buildActivity(WebViewPagesActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        val expected = post(server, "api/v1/pages", "url_slug" to "about-us").getAsJsonObject("data")["page_content"].asString
        val loaded = waitFor { shadowOf(webView).lastLoadDataWithBaseURL?.data }
        assertEquals(expected, loaded)
    }

    @Test
    fun urlPageLoadsTheUrlAndTelLinkGoesToDialer() {
        val intent = Intent(context, WebViewPagesActivity::class.java).putExtra("key1", server.baseUrl() + "x").putExtra("key2", "Web")
        val activity = Robolectric.buildActivity(WebViewPagesActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        assertEquals(server.baseUrl() + "x", shadowOf(webView).lastLoadedUrl)
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "tel:12345")
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertTrue(dial.data == Uri.parse("tel:12345"))
    }
}
