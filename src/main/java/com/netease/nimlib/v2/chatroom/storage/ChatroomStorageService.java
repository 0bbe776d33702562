/*
 * Serves chatroom file storage requests: registering upload scenes, creating, starting and
 * cancelling upload tasks, downloading plain files and message attachments, building thumbnail and
 * video-cover URLs, and resolving short URLs. Each asynchronous method first passes checkState,
 * validates its arguments and reports bad input through notifyError, then gets a ResultHandler
 * from createResultHandler that carries the outcome back through dispatch, notifySuccess or
 * notifyFailure. When core.isHighAvailableEnabled() is true, downloads and media URLs go through
 * high-available tasks and the chatroom media URL manager; otherwise NOS URLs are built locally
 * with NosUrlBuilder. Upload runnables are kept in the shared StorageCacheManager under the task
 * id so cancelUploadFile can find them, and the same cache holds resolved short-to-long URL pairs.
 */
package com.netease.nimlib.v2.chatroom.storage;

import android.text.TextUtils;

import com.netease.nim.highavailable.enums.HAvailableFCSErrorCode;
import com.netease.nimlib.AccountManager;
import com.netease.nimlib.biz.request.storage.ShortUrlToLongRequest;
import com.netease.nimlib.biz.response.BizResponse;
import com.netease.nimlib.biz.response.storage.ShortUrlToLongResponse;
import com.netease.nimlib.log.core.impl.NimLogger;
import com.netease.nimlib.net.nos.download.DownloadCallback;
import com.netease.nimlib.net.nos.download.DownloadRequest;
import com.netease.nimlib.net.nos.download.UrlUtils;
import com.netease.nimlib.net.nos.upload.FileUploadCallback;
import com.netease.nimlib.net.nos.url.NosUrlBuilder;
import com.netease.nimlib.net.nos.url.NosUrlType;
import com.netease.nimlib.result.ResultHandler;
import com.netease.nimlib.sdk.NosTokenSceneConfig;
import com.netease.nimlib.sdk.v2.V2NIMErrorCode;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMProgressCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.message.attachment.V2NIMMessageAttachment;
import com.netease.nimlib.sdk.v2.storage.V2NIMStorageScene;
import com.netease.nimlib.sdk.v2.storage.V2NIMStorageService;
import com.netease.nimlib.sdk.v2.storage.V2NIMUploadFileParams;
import com.netease.nimlib.sdk.v2.storage.V2NIMUploadFileTask;
import com.netease.nimlib.sdk.v2.storage.enums.V2NIMDownloadAttachmentType;
import com.netease.nimlib.sdk.v2.storage.model.V2NIMSize;
import com.netease.nimlib.sdk.v2.storage.params.V2NIMDownloadMessageAttachmentParams;
import com.netease.nimlib.sdk.v2.storage.result.V2NIMGetMediaResourceInfoResult;
import com.netease.nimlib.util.FileUtils;
import com.netease.nimlib.util.StringLongUtils;
import com.netease.nimlib.v2.chatroom.executor.QueueExecutor;
import com.netease.nimlib.v2.chatroom.request.ShortUrlRequest;
import com.netease.nimlib.v2.download.DownloadTask;
import com.netease.nimlib.v2.download.NosDownloadTask;
import com.netease.nimlib.v2.highavailable.HaDownloadTask;
import com.netease.nimlib.v2.storage.StorageCacheManager;
import com.netease.nimlib.v2.storage.StorageSceneImpl;
import com.netease.nimlib.v2.storage.model.params.DownloadAttachmentParams;
import com.netease.nimlib.v2.storage.model.params.ImageThumbParams;
import com.netease.nimlib.v2.storage.model.params.VideoCoverParams;
import com.netease.nimlib.v2.storage.model.result.MediaUrlInfo;
import com.netease.nimlib.v2.task.NosTaskHandler;
import com.netease.nimlib.v2.upload.UploadManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Chatroom implementation of V2NIMStorageService that declares no fields of its own; its state
 * lives in core, the chatroom context, AccountManager's scene config and the StorageCacheManager
 * singleton.
 */
public class ChatroomStorageService extends BaseChatroomService implements V2NIMStorageService {

    @Override
    public String getServiceName() {
        // The same string is used as the log tag throughout this class.
        return "V2NIMChatroomStorageService";
    }

    @Override
    public V2NIMStorageScene addCustomStorageScene(String sceneName, long expireTime) {
        // Unlike most methods here, the gate is isV2ModeValid rather than checkState, so a scene
        // can be added without being logged in; only the upload manager update below depends on
        // login.
        if (!isV2ModeValid("V2NIMChatroomStorageService", "addCustomStorageScene")) {
            NimLogger.error("V2NIMChatroomStorageService", "addCustomStorageScene failed, v2 mode invalid");
            return null;
        }

        // The scene is appended to the account-wide config before any login check, so it is
        // recorded either way; the config returned here is what gets pushed to the upload manager
        // below.
        NosTokenSceneConfig invalidSceneConfig = AccountManager.getNosTokenSceneConfig().appendCustomSceneByMilliseconds(sceneName, expireTime);

        // A false result does not end the method; it only skips handing the new config to the
        // upload manager.
        boolean loginState = checkState("addCustomStorageScene");
        android.support.v4.media.a_2.k("addCustomStorageScene loginState:", loginState, "V2NIMChatroomStorageService");
        if (loginState) {
            final UploadManager uploadManager = this.core.getUploadManager();
            if (uploadManager != null) {
                // The updated config is passed for this instance id; when there is no upload
                // manager the step is skipped without an error.
                uploadManager.resetSceneConfig(core.getInstanceId(), invalidSceneConfig);
            }
        }

        // The returned scene is built from the arguments, not read back from the config that was
        // just updated.
        return new StorageSceneImpl(sceneName, expireTime);
    }

    @Override
    public void cancelUploadFile(V2NIMUploadFileTask fileTask, V2NIMSuccessCallback<Void> callback, V2NIMFailureCallback failureCallback) {
        // When the state check fails the method returns here without calling notifyError itself.
        if (!checkState("cancelUploadFile")) {
            return;
        }

        // The null task, empty taskId and invalid upload params checks below all end with
        // INVALID_PARAMETER.
        if (fileTask == null) {
            NimLogger.error("V2NIMChatroomStorageService", "cancelUploadFile failed, fileTask is invalid");
            notifyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        if (TextUtils.isEmpty(fileTask.getTaskId())) {
            NimLogger.error("V2NIMChatroomStorageService", "cancelUploadFile failed, fileTask taskId is invalid");
            notifyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        V2NIMUploadFileParams uploadParams = fileTask.getUploadParams();
        if (uploadParams == null || !uploadParams.isValid()) {
            NimLogger.error("V2NIMChatroomStorageService", "cancelUploadFile failed, fileTask uploadFileParams is invalid");
            notifyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        // Removal comes before cancel, so a second cancel for the same taskId finds nothing and
        // reports RESOURCE_NOT_EXIST; an entry exists only from uploadFile's putUploadRunnable
        // until the upload's success, failure or cancel callback removes it.
        final UploadManager.UploadRunnable uploadRunnable = StorageCacheManager.getInstance().removeUploadRunnable(fileTask.getTaskId());

        if (uploadRunnable == null) {
            NimLogger.error("V2NIMChatroomStorageService", "cancelUploadFile failed, fileTask uploadRunnable is invalid");
            notifyError(V2NIMErrorCode.V2NIM_ERROR_CODE_RESOURCE_NOT_EXIST);
            return;
        }

        // The runnable is already out of the cache at this point, so if the upload's onCanceled
        // callback runs, its own removal call finds nothing left to remove.
        this.core.getUploadManager().cancel(uploadRunnable);

        // Success is reported on this call's handler as soon as cancel returns, separately from
        // the cancel result the upload's own handler receives.
        this.createResultHandler()
                .setErrorCode(V2NIMErrorCode.V2NIM_ERROR_CODE_SUCCESS)
                .dispatch();
    }

    @Override
    public V2NIMUploadFileTask createUploadFileTask(V2NIMUploadFileParams uploadFileParams) {
        // Failures here return null instead of reporting an error, so callers must check the
        // returned task for null.
        if (!checkState("createUploadFileTask")) {
            NimLogger.error("V2NIMChatroomStorageService", "createUploadFileTask failed, v2 mode invalid");
            return null;
        }

        if (uploadFileParams == null || !uploadFileParams.isValid()) {
            NimLogger.error("V2NIMChatroomStorageService", "createUploadFileTask failed, fileTask uploadFileParams is invalid");
            return null;
        }

        // A fresh id is generated on each call; nothing is registered or started until the task is
        // passed to uploadFile.
        return new V2NIMUploadFileTask(StringLongUtils.generateId(), uploadFileParams);
    }

    @Override
    public void downloadAttachment(V2NIMDownloadMessageAttachmentParams downloadParam, V2NIMSuccessCallback<String> callback, V2NIMFailureCallback failureCallback, V2NIMProgressCallback progressCallback) {
        if (!checkState("downloadAttachment")) {
            return;
        }

        // Wraps the public parameters; isValid alone decides whether the request goes on.
        DownloadAttachmentParams downloadAttachmentParams = new DownloadAttachmentParams(downloadParam);
        if (!downloadAttachmentParams.isValid()) {
            NimLogger.error("V2NIMChatroomStorageService", "downloadAttachment failed, downloadParam is invalid");
            notifyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        // createResultHandler must yield a NosTaskHandler here, since setDownloadPath and
        // getProgressCallback are used on it; any other handler type would fail this cast.
        final NosTaskHandler handler = (NosTaskHandler) createResultHandler();
        // The save path may be null; the shortcut below only applies when it is not.
        String filePath = downloadAttachmentParams.getSavePath();

        // 如果文件本身已经存在，直接进行回调(已经对文件有效性有校验)
        if (filePath != null && android.support.v4.media.a_2.m(filePath)) {
            handler.setDownloadPath(filePath).dispatch();
            return;
        }


        // One callback instance per call, so totalLength and lastPercent belong to a single
        // download.
        final DownloadCallback downloadCallback = new DownloadCallback() {
            // Stays 0 until onGetLength reports a length; progress is suppressed while it is 0,
            // which also keeps the division below from running with a zero divisor.
            private long totalLength;
            // Starts at -1 so the first computed percent, even 0, is always reported.
            private int lastPercent = -1;

            private void notifyProgress(final V2NIMProgressCallback callback, final int percent) {
                callback.onProgress(percent);
            }

            @Override
            public void onStart(DownloadRequest request) {
                NimLogger.info("V2NIMChatroomStorageService", "downloadAttachment" + " onStart");
            }

            @Override
            public void onGetLength(DownloadRequest request, long length) {
                NimLogger.info("V2NIMChatroomStorageService", "downloadAttachment" + " onGetLength length: " + length);
                this.totalLength = length;
            }

            @Override
            public void onProgress(DownloadRequest request, long length) {
                V2NIMProgressCallback callback = handler.getProgressCallback();
                if (callback == null) {
                    return;
                }
                if (this.totalLength == 0) {
                    return;
                }
                // Float division then truncation: 512 of 2048 bytes gives 25.0 and so 25; a later
                // call at 520 bytes also gives 25 and is dropped by the check below.
                int percent = (int) (length * 100.0F / totalLength);
                if (percent == lastPercent) {
                    return;
                }
                lastPercent = percent;
                // The callback is posted to QueueExecutor together with the handler instead of
                // being invoked directly inside the download callback.
                QueueExecutor.post(() -> notifyProgress(callback, percent), handler);
            }

            @Override
            public void onOK(DownloadRequest request) {
                // The success result is the path the finished request reports.
                ChatroomStorageService.this.notifySuccess(handler, request.getPath());
            }

            @Override
            public void onFail(DownloadRequest request, String response) {
                ChatroomStorageService.this.notifyFailure(handler,
                        V2NIMErrorCode.V2NIM_ERROR_CODE_FILE_DOWNLOAD_FAILED.getCode(),
                        response);
            }

            // Expiry is reported the same way as failure, with FILE_DOWNLOAD_FAILED and the
            // response text as the message.
            @Override
            public void onExpire(DownloadRequest request, String response) {
                ChatroomStorageService.this.notifyFailure(handler,
                        V2NIMErrorCode.V2NIM_ERROR_CODE_FILE_DOWNLOAD_FAILED.getCode(),
                        response);
            }

            @Override
            public void onCancel(DownloadRequest request) {
                // Cancellation reports the CANCELLED code with that code's own description as the
                // message.
                ChatroomStorageService.this.notifyFailure(handler,
                        V2NIMErrorCode.V2NIM_ERROR_CODE_CANCELLED.getCode(),
                        V2NIMErrorCode.V2NIM_ERROR_CODE_CANCELLED.getDescription());
            }
        };


        // In high-available mode the original URL goes into the task unchanged, and the thumbnail
        // or cover size is passed to the download manager along with it.
        if (this.core.isHighAvailableEnabled()) {
            HaDownloadTask task = new HaDownloadTask(downloadAttachmentParams.getUrl(), filePath, downloadCallback);
            task.setCallContext(this.getCallContext());

            switch (downloadAttachmentParams.getType()) {
                case V2NIM_DOWNLOAD_ATTACHMENT_TYPE_THUMBNAIL:
                    this.getChatroomContext().getDownloadManager().downloadThumbnail(task, downloadAttachmentParams.getThumbWidth(), downloadAttachmentParams.getThumbHeight());
                    break;
                case V2NIM_DOWNLOAD_ATTACHMENT_TYPE_VIDEO_COVER:
                    this.getChatroomContext().getDownloadManager().downloadVideoCover(task, downloadAttachmentParams.getThumbWidth(), downloadAttachmentParams.getThumbHeight());
                    break;
                default:
                    this.getChatroomContext().getDownloadManager().download(task);
                    break;
            }
        } else {
            // Without high availability the URL is rewritten first by attachment type, and then
            // the same type dispatch runs again, so the manager receives both the rewritten URL
            // and the size.
            String downloadUrl = downloadAttachmentParams.getUrl();
            V2NIMDownloadAttachmentType type = downloadAttachmentParams.getType();

            switch (type) {
                case V2NIM_DOWNLOAD_ATTACHMENT_TYPE_THUMBNAIL:
                    // Thumbnails use the Internal URL type; the video cover builder takes no URL
                    // type.
                    downloadUrl = NosUrlBuilder.buildThumbUrl(downloadUrl, NosUrlType.Internal, downloadAttachmentParams.getThumbWidth(), downloadAttachmentParams.getThumbHeight());
                    break;
                case V2NIM_DOWNLOAD_ATTACHMENT_TYPE_VIDEO_COVER:
                    downloadUrl = NosUrlBuilder.buildVideoCoverUrl(downloadUrl, downloadAttachmentParams.getThumbWidth(), downloadAttachmentParams.getThumbHeight());
                    break;
                default:
                    break;
            }

            // Any type other than thumbnail or video cover keeps the URL from the params and goes
            // to the plain download call.
            NosDownloadTask task = new NosDownloadTask(downloadUrl, filePath, downloadCallback);
            task.setCallContext(this.getCallContext());
            switch (type) {
                case V2NIM_DOWNLOAD_ATTACHMENT_TYPE_THUMBNAIL:
                    this.getChatroomContext().getDownloadManager().downloadThumbnail(task, downloadAttachmentParams.getThumbWidth(), downloadAttachmentParams.getThumbHeight());
                    break;
                case V2NIM_DOWNLOAD_ATTACHMENT_TYPE_VIDEO_COVER:
                    this.getChatroomContext().getDownloadManager().downloadVideoCover(task, downloadAttachmentParams.getThumbWidth(), downloadAttachmentParams.getThumbHeight());
                    break;
                default:
                    this.getChatroomContext().getDownloadManager().download(task);
                    break;
            }
        }

    }

    @Override
    public void downloadFile(String url, String filePath, V2NIMSuccessCallback<String> callback, V2NIMFailureCallback failureCallback, V2NIMProgressCallback progressCallback) {
        // Both url and filePath are required here, unlike downloadAttachment, where the save path
        // may be null.
        if (!checkState("downloadFile")) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            NimLogger.error("V2NIMChatroomStorageService", "downloadFile failed, url is invalid");
            notifyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        if (TextUtils.isEmpty(filePath)) {
            NimLogger.error("V2NIMChatroomStorageService", "downloadFile failed, filePath is invalid");
            notifyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        // As in downloadAttachment, the handler must be a NosTaskHandler for the download path and
        // progress callback calls.
        NosTaskHandler handler = (NosTaskHandler) createResultHandler();

        // 如果文件本身已经存在，直接进行回调(已经对文件有效性有校验)
        if (android.support.v4.media.a_2.m(filePath)) {
            NimLogger.info("V2NIMChatroomStorageService", "downloadFile file already exists, filePath: " + filePath);
            handler.setDownloadPath(filePath).dispatch();
            return;
        }

        // Same progress throttling and result mapping as the downloadAttachment callback,
        // differing only in the log labels.
        DownloadCallback callbackReportListener = new DownloadCallback() {
            private long totalLength;
            private int lastPercent = -1;

            private void notifyProgress(final V2NIMProgressCallback callback, final int percent) {
                callback.onProgress(percent);
            }

            @Override
            public void onStart(DownloadRequest request) {
                NimLogger.info("V2NIMChatroomStorageService", "downloadFile" + " onStart");
            }

            @Override
            public void onGetLength(DownloadRequest request, long length) {
                NimLogger.info("V2NIMChatroomStorageService", "downloadFile" + " onGetLength length: " + length);
                this.totalLength = length;
            }

            @Override
            public void onProgress(DownloadRequest request, long length) {
                V2NIMProgressCallback callback = handler.getProgressCallback();
                if (callback == null) {
                    return;
                }
                if (this.totalLength == 0) {
                    return;
                }
                int percent = (int) (length * 100.0F / totalLength);
                if (percent == lastPercent) {
                    return;
                }
                lastPercent = percent;
                QueueExecutor.post(() -> notifyProgress(callback, percent), handler);
            }

            @Override
            public void onOK(DownloadRequest request) {
                ChatroomStorageService.this.notifySuccess(handler, request.getPath());
            }

            @Override
            public void onFail(DownloadRequest request, String response) {
                ChatroomStorageService.this.notifyFailure(handler,
                        V2NIMErrorCode.V2NIM_ERROR_CODE_FILE_DOWNLOAD_FAILED.getCode(),
                        response);
            }

            @Override
            public void onExpire(DownloadRequest request, String response) {
                ChatroomStorageService.this.notifyFailure(handler,
                        V2NIMErrorCode.V2NIM_ERROR_CODE_FILE_DOWNLOAD_FAILED.getCode(),
                        response);
            }

            @Override
            public void onCancel(DownloadRequest request) {
                ChatroomStorageService.this.notifyFailure(handler,
                        V2NIMErrorCode.V2NIM_ERROR_CODE_CANCELLED.getCode(),
                        V2NIMErrorCode.V2NIM_ERROR_CODE_CANCELLED.getDescription());
            }
        };

        // Typed as DownloadTask so either implementation goes to the one plain download call; this
        // method has no thumbnail or cover variants.
        DownloadTask task;
        if (this.core.isHighAvailableEnabled()) {
            task = new HaDownloadTask(url, filePath, callbackReportListener);
        } else {
            task = new NosDownloadTask(url, filePath, callbackReportListener);
        }
        task.setCallContext(this.getCallContext());
        this.getChatroomContext().getDownloadManager().download(task);
    }

    @Override
    public void getImageThumbUrl(V2NIMMessageAttachment messageAttachment, V2NIMSize size, V2NIMSuccessCallback<V2NIMGetMediaResourceInfoResult> callback, V2NIMFailureCallback failureCallback) {
        if (!checkState("getImageThumbUrl")) {
            return;
        }

        // The attachment and requested size are combined into one params object whose isValid
        // gates the request.
        ImageThumbParams imageThumbParams = new ImageThumbParams(messageAttachment, size);
        if (!imageThumbParams.isValid()) {
            NimLogger.error("V2NIMChatroomStorageService", "getImageThumbUrl failed, getImageThumbUrl params are invalid");
            notifyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        final ResultHandler handler = createResultHandler();

        // In high-available mode the media URL manager receives the handler and produces the
        // result itself.
        if (this.core.isHighAvailableEnabled()) {
            NimLogger.info("V2NIMChatroomStorageService", "getImageThumbUrl getImageThumbUrl from high available manager");
            this.getChatroomContext().getMediaUrlManager().getImageThumbUrl(handler, imageThumbParams.getUrl(), imageThumbParams.getWidth(), imageThumbParams.getHeight());
        } else {
            NimLogger.info("V2NIMChatroomStorageService", "getImageThumbUrl getImageThumbUrl from nos");
            // Without high availability the thumbnail URL is computed locally and dispatched at
            // once, wrapped in a MediaUrlInfo with an empty map.
            String thumbUrl = NosUrlBuilder.buildThumbUrl(imageThumbParams.getUrl(), NosUrlType.Internal, imageThumbParams.getWidth(), imageThumbParams.getHeight());
            handler.setResult(new MediaUrlInfo(thumbUrl, new HashMap<>(0)))
                    .dispatch();
        }
    }

    @Override
    public List<V2NIMStorageScene> getStorageSceneList() {
        // Returns null, not an empty list, when the mode check fails.
        if (!isV2ModeValid("V2NIMChatroomStorageService", "getStorageSceneList")) {
            NimLogger.error("V2NIMChatroomStorageService", "getStorageSceneList failed, v2 mode invalid");
            return null;
        }

        HashMap<String, Long> sceneConfig = AccountManager.getNosTokenSceneConfig().getNosTokenScene();
        ArrayList<V2NIMStorageScene> storageSceneList = new ArrayList<>();

        // One scene per config entry, in HashMap iteration order, which is unspecified; an empty
        // config yields an empty list.
        for (Map.Entry<String, Long> entry : sceneConfig.entrySet()) {
            storageSceneList.add(new StorageSceneImpl(entry.getKey(), entry.getValue()));
        }

        return storageSceneList;
    }

    @Override
    public void getVideoCoverUrl(V2NIMMessageAttachment messageAttachment, V2NIMSize size, V2NIMSuccessCallback<V2NIMGetMediaResourceInfoResult> callback, V2NIMFailureCallback failureCallback) {
        if (!checkState("getVideoCoverUrl")) {
            return;
        }

        // The attachment and requested size are combined into one params object whose isValid
        // gates the request.
        VideoCoverParams videoCoverParams = new VideoCoverParams(messageAttachment, size);
        if (!videoCoverParams.isValid()) {
            NimLogger.error("V2NIMChatroomStorageService", "getVideoCoverUrl failed, getVideoCoverUrl params are invalid");
            notifyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        final ResultHandler handler = createResultHandler();

        // In high-available mode the media URL manager receives the handler and produces the
        // result itself.
        if (this.core.isHighAvailableEnabled()) {
            NimLogger.info("V2NIMChatroomStorageService", "getVideoCoverUrl getVideoCoverUrl from high available manager");
            this.getChatroomContext().getMediaUrlManager().getVideoCoverUrl(handler, videoCoverParams.getUrl(), videoCoverParams.getWidth(), videoCoverParams.getHeight());

        } else {
            NimLogger.info("V2NIMChatroomStorageService", "getVideoCoverUrl getVideoCoverUrl from nos");
            // Without high availability the cover URL is built locally and dispatched at once with
            // an empty map, in the same form as getImageThumbUrl.
            String coverUrl = NosUrlBuilder.buildVideoCoverUrl(videoCoverParams.getUrl(), videoCoverParams.getWidth(), videoCoverParams.getHeight());
            handler.setResult(new MediaUrlInfo(coverUrl, new HashMap<>(0)))
                    .dispatch();
        }
    }

    @Override
    public void shortUrlToLong(String url, V2NIMSuccessCallback<String> callback, V2NIMFailureCallback failureCallback) {
        if (!checkState("shortUrlToLong")) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            NimLogger.error("V2NIMChatroomStorageService", "shortUrlToLong failed, url is invalid");
            notifyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        final ResultHandler handler = createResultHandler();
        // The cache is checked before anything else, so a URL seen before never triggers a
        // request.
        String longUrlFromCache = StorageCacheManager.getInstance().getLongUrl(url);
        if (!TextUtils.isEmpty(longUrlFromCache)) {
            NimLogger.info("V2NIMChatroomStorageService", "shortUrlToLong get from cache success, longUrl: " + longUrlFromCache);
            handler.setResult(longUrlFromCache).dispatch();
            return;
        }

        // A URL that UrlUtils does not treat as short is returned unchanged and cached as its own
        // long form, so the next call for it ends at the cache lookup.
        if (!UrlUtils.isShortUrl(url)) {
            NimLogger.info("V2NIMChatroomStorageService", "shortUrlToLong url is not short url: " + url);
            handler.setResult(url).dispatch();
            StorageCacheManager.getInstance().putLongUrl(url, url);
            return;
        }

        // A server request is made only for short URLs that are not yet cached.
        ShortUrlToLongRequest shortUrlParams = new ShortUrlToLongRequest(url);
        this.sendRequest(new ShortUrlRequest(this.core, shortUrlParams) {
            @Override
            public void onResponse(BizResponse resp) {
                // The base class handles the response first; this override only adds caching on
                // top.
                super.onResponse(resp);
                // A failed response leaves the cache untouched, so a later call for the same URL
                // asks the server again.
                if (!resp.isSuccess()) {
                    return;
                }
                if (resp instanceof ShortUrlToLongResponse) {
                    ShortUrlToLongResponse longUrlResp = (ShortUrlToLongResponse) resp;
                    // Only a non-empty long URL from a ShortUrlToLongResponse is cached.
                    if (!TextUtils.isEmpty(longUrlResp.getLongUrl())) {
                        StorageCacheManager.getInstance().putLongUrl(url, longUrlResp.getLongUrl());
                    }
                }
            }
        });
    }

    @Override
    public void uploadFile(V2NIMUploadFileTask fileTask, V2NIMSuccessCallback<String> callback, V2NIMFailureCallback failureCallback, V2NIMProgressCallback progressCallback) {
        if (!checkState("uploadFile")) {
            return;
        }

        if (fileTask == null) {
            NimLogger.error("V2NIMChatroomStorageService", "uploadFile failed, fileTask is invalid");
            notifyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        // The task, taskId and upload params checks below end with INVALID_PARAMETER, as in
        // cancelUploadFile.
        if (TextUtils.isEmpty(fileTask.getTaskId())) {
            NimLogger.error("V2NIMChatroomStorageService", "uploadFile failed, fileTask taskId is invalid");
            notifyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        V2NIMUploadFileParams uploadFileParams = fileTask.getUploadParams();
        if (uploadFileParams == null || !uploadFileParams.isValid()) {
            NimLogger.error("V2NIMChatroomStorageService", "uploadFile failed, fileTask uploadFileParams is invalid");
            notifyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        String filePath = uploadFileParams.getFilePath();
        // The params may pass isValid and still carry an empty file path, so the path is checked
        // on its own.
        if (TextUtils.isEmpty(filePath)) {
            NimLogger.error("V2NIMChatroomStorageService", "uploadFile failed, fileTask filePath is invalid");
            notifyError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER);
            return;
        }

        // When the a_2.m check on filePath fails, the call ends with FILE_NOT_FOUND rather than
        // INVALID_PARAMETER.
        if (!android.support.v4.media.a_2.m(filePath)) {
            NimLogger.error("V2NIMChatroomStorageService", "uploadFile failed, file not exist");
            notifyError(V2NIMErrorCode.V2NIM_ERROR_CODE_FILE_NOT_FOUND);
            return;
        }

        // Kept as a plain ResultHandler; progress is reported only when it turns out to be a
        // NosTaskHandler.
        final ResultHandler handler = createResultHandler();

        boolean highAvailableOpen = this.core.isHighAvailableEnabled();
        // The high-available flag, instance id, file extension and scene name are passed through
        // to the upload manager, which returns the runnable later stored for cancellation.
        final UploadManager.UploadRunnable uploadRunnable = this.core.getUploadManager().upload(highAvailableOpen, this.core.getInstanceId(), filePath, "", FileUtils.getExtension(filePath), handler, uploadFileParams.getSceneName(), true,
                new FileUploadCallback() {

                    // Starts at -1 so the first computed percent is always reported; it is held
                    // per upload because each call creates its own callback.
                    private int lastPercent = -1;

                    @Override
                    public void onProgress(Object taskId, long bytes, long total) {
                        NimLogger.debug("V2NIMChatroomStorageService", "upload progress: " + bytes + "/" + total);
                        if (!(handler instanceof NosTaskHandler)) {
                            return;
                        }
                        NosTaskHandler fileUploadHandler = (NosTaskHandler) handler;
                        V2NIMProgressCallback progressCallback = fileUploadHandler.getProgressCallback();
                        if (progressCallback == null) {
                            return;
                        }
                        // Float division then truncation: 300 of 1200 bytes gives 25.0 and so 25;
                        // repeats of the same percent are dropped by the check below.
                        int percent = (int) (bytes * 100.0F / total);
                        if (percent == lastPercent) {
                            return;
                        }
                        lastPercent = percent;
                        // Delivery is posted to QueueExecutor together with the handler instead of
                        // being made directly from the upload callback.
                        QueueExecutor.post(new Runnable() {
                            @Override
                            public void run() {
                                progressCallback.onProgress(percent);
                            }
                        }, handler);
                    }

                    @Override
                    public void onSuccess(Object taskId, String response) {
                        // Each end state removes the cache entry before reporting, so a
                        // cancelUploadFile call after the upload ends gets RESOURCE_NOT_EXIST.
                        StorageCacheManager.getInstance().removeUploadRunnable(fileTask.getTaskId());
                        if (handler != null) {
                            handler.setResult(response).dispatch();
                        }
                    }

                    @Override
                    public void onFailure(Object taskId, int errorCode, HAvailableFCSErrorCode fcsErrorCode, String msg) {
                        StorageCacheManager.getInstance().removeUploadRunnable(fileTask.getTaskId());
                        if (handler == null) {
                            return;
                        }

                        // An errorCode of 5 or the kInvalidTag FCS code becomes INVALID_PARAMETER
                        // with a "scene invalid" message; every other failure becomes
                        // FILE_UPLOAD_FAILED, and both messages carry the task id, both codes and
                        // msg.
                        if (errorCode == 5 || fcsErrorCode == HAvailableFCSErrorCode.kInvalidTag) {
                            handler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_INVALID_PARAMETER.getCode(),
                                    String.format("scene invalid: %s %s %s %s", taskId, errorCode, fcsErrorCode, msg))
                                    .dispatch();
                        } else {
                            handler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_FILE_UPLOAD_FAILED.getCode(),
                                    String.format("upload onFailure: %s %s %s %s", taskId, errorCode, fcsErrorCode, msg))
                                    .dispatch();
                        }
                    }

                    @Override
                    public void onCanceled(Object taskId) {
                        StorageCacheManager.getInstance().removeUploadRunnable(fileTask.getTaskId());

                        if (handler != null) {
                            // Cancellation is reported as CANCELLED with the task id in the
                            // message.
                            handler.setError(V2NIMErrorCode.V2NIM_ERROR_CODE_CANCELLED.getCode(), "onCanceled: " + taskId)
                                    .dispatch();
                        }
                    }
                });

        // The runnable is registered only after upload returns, so cancelUploadFile can find it by
        // taskId only from this point on.
        StorageCacheManager.getInstance().putUploadRunnable(fileTask.getTaskId(), uploadRunnable);
    }
}
