/*
 * Shows a titled page in a WebView, filled either by loading a URL passed in the intent or by
 * fetching HTML for a slug through WebContentViewModel. onCreate runs in a fixed order: extras are
 * read into pageUrl, urlSlug and title, setupViews picks the source and may start the fetch, and
 * observeWebContent then routes each UiState to handleWebContentState. The fetched HTML arrives
 * only through a Success state. Tapped links never load inside the view: mailto goes to sendEmail,
 * tel to the dialer, and any other URL to an ACTION_VIEW intent.
 */
package com.qualalix.hoponindia.ui.pages

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.qualalix.hoponindia.databinding.WebPageBinding
import com.qualalix.hoponindia.networking.UiState
import com.qualalix.hoponindia.utility.Extensions.applyFlowHeader
import com.qualalix.hoponindia.utility.Extensions.sendEmail
import com.qualalix.hoponindia.utility.Extensions.showToast
import com.qualalix.hoponindia.utility.classes.SessionPreferences
import com.museums22.museumsofgujarat.R
import timber.log.Timber

class WebViewPagesActivity : WebPagesBaseActivity(), View.OnClickListener {
    lateinit var binding: WebPageBinding
    lateinit var context: Context
    private var pageUrl = ""
    private var title = ""
    private var urlSlug = ""
    /**
     * Lazy because it reads context, which is only set in onCreate; touching prefs before that
     * throws UninitializedPropertyAccessException.
     */
    val prefs by lazy { SessionPreferences(context) }
    private val viewModel: WebContentViewModel by viewModels()

    private fun observeWebContent() {
        viewModel.webContent.state.observe(this) {
            handleWebContentState(this, it)
        }
    }

    /**
     * Pairs stopPlayback with the Idle, Loading and Refreshing states and startPlayback with every
     * other state. Failure, NetworkFailure and Success call reset on webContent after handling,
     * while Empty and SwipeRefreshFailure leave the state as it is.
     */
    private fun handleWebContentState(activity: WebViewPagesActivity, it: UiState) {
        when (it) {
            is UiState.Empty -> {
                activity.startPlayback()
                Timber.d("Initial***")
            }

            is UiState.Failure -> {
                activity.startPlayback()
                Timber.d("Failure*** ${it.exception.message}")
                activity.viewModel.webContent.reset()
                showToast(activity, it.exception.message)
            }

            is UiState.Idle, UiState.Loading, UiState.Refreshing -> {
                activity.stopPlayback()
                Timber.d("Loading***")
            }

            is UiState.NetworkFailure -> {
                activity.startPlayback()
                Timber.d("NetworkFailure*** ${it.exception}")
                activity.viewModel.webContent.reset()
                showToast(activity, it.exception)
            }

            is UiState.SwipeRefreshFailure -> {
                activity.startPlayback()
                Timber.d("SwipeRefreshFailure***")
            }

            is UiState.Success<*> -> {
                activity.startPlayback()
                // Throws ClassCastException if the payload is not a WebContentResponse. A
                // statusCode of 200 renders data.pageContent; any other code, or a null meta,
                // shows meta.message as a toast, and a null message gives an empty toast.
                val dummyList = it.data as WebContentResponse
                Timber.d("Success*** ${it.data}")
                if (dummyList.meta?.statusCode == 200) {
                    // A null base URL makes relative links in the HTML resolve against
                    // about:blank, and a missing pageContent renders an empty page.
                    activity.binding.webView.loadDataWithBaseURL(
                        null,
                        dummyList.data?.pageContent ?: "",
                        "text/html",
                        "UTF-8",
                        null
                    )
                } else {
                    showToast(activity, dummyList.meta?.message ?: "")
                }
                activity.viewModel.webContent.reset()
            }
        }

    }

    private var webViewClient: WebViewClient = object : WebViewClient() {

        // Always returns true, so the WebView itself never follows a tapped link; a plain URL with
        // no app to open it is only logged.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.startsWith("mailto:")) {
                val mt = android.net.MailTo.parse(url)
                sendEmail(this@WebViewPagesActivity, mt.to)
                view.reload()
                return true
            } else if (url.startsWith("tel:")) {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                startActivity(intent)
                view.reload()
                return true
            }
            // Otherwise allow the OS to handle it
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Timber.d("No app to open $url")
            }
            return true
        }

        // onPageStarted and onPageFinished bracket every page load with stopPlayback and
        // startPlayback, the same pairing the fetch states use.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            stopPlayback()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            startPlayback()
        }
    }

    private var webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }

    /**
     * key1 takes precedence: when it is present url_slug is not read, and when both are missing
     * both stay empty and setupViews loads nothing into the view.
     */
    private fun readIntentExtras() {
        try {
            title = intent.getStringExtra("key2") ?: ""
            if (intent.hasExtra("key1")) {
                pageUrl = intent.getStringExtra("key1") ?: ""
            } else if (intent.hasExtra("url_slug")) {
                urlSlug = intent.getStringExtra("url_slug") ?: ""
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The view model's fetch block reads pageRequest when it runs, so the request must be stored
     * before setIdleIfNotBusy is called or the slug would come through as empty.
     */
    private fun requestWebContent() {
        val request = PageRequest(urlSlug)
        viewModel.pageRequest.value = request
        viewModel.webContent.setIdleIfNotBusy()
    }

    private fun setupViews() {
        // A null themeId falls back to "1".
        applyFlowHeader(
            this,
            prefs.themeId ?: "1",
            binding.toolbar,
            binding.ivBack,
            binding.tvTitle,
            null,
            divider = binding.topDivider.root,
            isBackIcon = true,
        )

        binding.ivBack.setOnClickListener(this)
        // A direct URL wins over a slug; only the slug path sets the font size and the darkening
        // option and starts the network fetch.
        if (pageUrl.isNotEmpty()) {
            binding.webView.loadUrl(pageUrl)
        } else if (urlSlug.isNotEmpty()) {
            // For example, a dimension of 42 px on a density-3.0 screen gives 14, and toInt
            // truncates a result such as 13.9 to 13.
            val lnsTextSize: Float = context.resources.getDimension(R.dimen.text_size_sub_text) /
                context.resources.displayMetrics.density
            // setDefaultFontSize expects CSS pixels, so the device pixels from getDimension are
            // divided by the screen density.
            binding.webView.settings.setDefaultFontSize(lnsTextSize.toInt())
            // setAlgorithmicDarkeningAllowed exists only from API 33 (TIRAMISU), so older devices
            // skip it.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                binding.webView.settings.setAlgorithmicDarkeningAllowed(true)
            }
            requestWebContent()
        }
        binding.tvTitle.text = title
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.setPluginState(WebSettings.PluginState.ON);
        binding.webView.settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.webViewClient = webViewClient
        binding.webView.webChromeClient = webChromeClient
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack -> {
                onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview_pages)
        context = this
        readIntentExtras()
        setupViews()
        observeWebContent()
    }

    /**
     * Only a back key-down is consumed: it steps back in the WebView's history when there is any,
     * and otherwise falls to onBackPressed; every other key goes to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null && event.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    onBackPressed()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

}
