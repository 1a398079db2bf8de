// Stand-in for PayU CheckoutPro's com.payu.ui.model.listeners.PayUHashGenerationListener (billing SDK not served by
// any registry): the app hands back the hash the checkout asked for, keyed by hash name.
package com.payu.ui.model.listeners;

import java.util.HashMap;

public interface PayUHashGenerationListener {
    void onHashGenerated(HashMap<String, String> map);
}
