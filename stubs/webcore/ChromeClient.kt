// Stand-in for AgentWeb's chrome client base class (the library is not served): a plain WebChromeClient.
package webcore

import android.webkit.WebChromeClient

open class ChromeClient : WebChromeClient()
