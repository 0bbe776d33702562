// Stand-in for the IM SDK's login options (com.netease.nimlib.sdk.v2.auth.option.V2NIMLoginOption); the SDK is
// not served. The app only passes a default instance.
package com.netease.nimlib.sdk.v2.auth.option;

public class V2NIMLoginOption {
}
