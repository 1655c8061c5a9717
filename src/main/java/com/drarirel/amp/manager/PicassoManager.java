/*
 * Loads remote images into ImageViews through Picasso, whose downloader is OkHttpManager's
 * disk-cache client installed by init. The main path, loadImageInternal, first asks Picasso to
 * serve the image from cache only. If that fails, it repeats the same request over the network,
 * and it can hide a loading view and forward results to a caller's Callback. The loadImage and
 * loadCropped overloads only fill in defaults for it, while loadDirect and the loadIntoView
 * methods skip the cache-first step. A placeholder of -1 means no placeholder.
 */
package com.drarirel.amp.manager;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.drarirel.amp.application.AMPApplication;
import com.drarirel.amp.utils.StringUtil;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoTools;
import com.squareup.picasso.RequestCreator;

import okhttp3.OkHttpClient;

public class PicassoManager {

    private static Picasso picasso;

    /**
     * A new Picasso is built on each call, but only the first one becomes the field and the global
     * singleton. Picasso.setSingletonInstance throws if a singleton already exists, so this must
     * run before any Picasso.with call, and the null check keeps repeat calls from reaching it.
     */
    public static void init() {
        Picasso.Builder builder = new Picasso.Builder(AMPApplication.getContext());
        OkHttpClient client = OkHttpManager.getInstance().getCacheClient();
        builder.downloader(new OkHttp3Downloader(client));

        Picasso picasso = builder.build();
        picasso.setIndicatorsEnabled(false);
        picasso.setLoggingEnabled(false);
        if (PicassoManager.picasso == null) {
            PicassoManager.picasso = picasso;
            Picasso.setSingletonInstance(picasso);
        }
    }

    public static void clearOkHttpCache() {
        OkHttpManager.getInstance().clearCache();
    }

    public static void clearPicassoCache() {
        PicassoTools.clearCache(Picasso.with(AMPApplication.getContext()));
    }

    public static void loadImage(String pImageUri, ImageView pTargetImageView) {
        loadImage(pImageUri, pTargetImageView, -1);
    }

    public static void loadImage(String pImageUri, ImageView pTargetImageView, int pPlaceHolderImage) {
        loadImage(pImageUri, pTargetImageView, pPlaceHolderImage, null);
    }

    public static void loadCropped(String pImageUri, ImageView pTargetImageView, int pWidth, int pHeight) {
        loadImageInternal(pImageUri, pTargetImageView, -1, pWidth, pHeight, true, null, null);
    }

    public static void loadCroppedWithPlaceholder(String pImageUri, ImageView pTargetImageView, int pPlaceHolderImage, int pWidth, int pHeight) {
        loadImageInternal(pImageUri, pTargetImageView, pPlaceHolderImage, pWidth, pHeight, true, null, null);
    }

    public static void loadCroppedWithLoadingView(String pImageUri, ImageView pTargetImageView, int pPlaceHolderImage, int pWidth, int pHeight, View pLoadingView) {
        loadImageInternal(pImageUri, pTargetImageView, pPlaceHolderImage, pWidth, pHeight, true, pLoadingView, null);
    }

    private static void loadImageInternal(String pImageUri, ImageView pTargetImageView, int pPlaceholderResId, int pWidth, int pHeight, boolean pCenterCrop, View pLoadingView, Callback pListener) {

        // An empty URI, as StringUtil.isEmpty judges it, returns without touching the view. No
        // placeholder is set, and no callback or loading view is updated.
        if (StringUtil.isEmpty(pImageUri)) {
            return;
        }

        Context context = AMPApplication.getContext();
        // NetworkPolicy.OFFLINE makes this first attempt read only from cache, so an uncached
        // image fails here and triggers the network retry in onError.
        RequestCreator requestCreator = Picasso.with(context).load(pImageUri).networkPolicy(NetworkPolicy.OFFLINE);

        if (pPlaceholderResId != -1) {
            requestCreator = requestCreator
                    .placeholder(pPlaceholderResId);
        }
        // Unless both sizes are positive, the image is capped at 1024 by 1024 and only ever
        // shrunk. For example, loadImage(uri, view) takes this branch with centerInside, so a
        // 2048x1024 image becomes 1024x512 and a 500x300 one stays as it is. centerInside is
        // skipped when center-cropping, because Picasso rejects both on one request.
        if (pWidth > 0 && pHeight > 0) {
            requestCreator = requestCreator.resize(pWidth, pHeight);
        } else {
            requestCreator = requestCreator.resize(1024, 1024)
                    .onlyScaleDown();
            if (!pCenterCrop) {
                requestCreator = requestCreator.centerInside();
            }
        }
        // centerCrop needs a resize, and both branches above set one. For example, loadCropped
        // with 200 and 100 yields resize(200, 100) followed by centerCrop.
        if (pCenterCrop) {
            requestCreator = requestCreator.centerCrop();
        }

        // Try the offline cache first, fall back to the network on failure
        requestCreator.into(pTargetImageView, new Callback() {
            @Override
            public void onSuccess() {
                if (pLoadingView != null) {
                    pLoadingView.setVisibility(View.GONE);
                }
                if (pListener != null) {
                    pListener.onSuccess();
                }
            }

            @Override
            public void onError() {
                // Rebuilt from scratch with the same options but without the offline policy, so
                // Picasso may fetch the image over the network.
                RequestCreator requestCreator = Picasso.with(context).load(pImageUri);
                if (pPlaceholderResId != -1) {
                    requestCreator = requestCreator
                            .placeholder(pPlaceholderResId);
                }
                if (pWidth > 0 && pHeight > 0) {
                    requestCreator = requestCreator.resize(pWidth, pHeight);
                } else {
                    requestCreator = requestCreator.resize(1024, 1024)
                            .onlyScaleDown();
                    if (!pCenterCrop) {
                        requestCreator = requestCreator.centerInside();
                    }
                }
                if (pCenterCrop) {
                    requestCreator = requestCreator.centerCrop();
                }
                // The caller's onError fires here for the cache miss, before the network retry
                // starts, so one load can give a listener onError followed by onSuccess.
                if (pListener != null) {
                    pListener.onError();
                }
                requestCreator.into(pTargetImageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        if (pLoadingView != null) {
                            pLoadingView.setVisibility(View.GONE);
                        }
                        if (pListener != null) {
                            pListener.onSuccess();
                        }
                    }

                    @Override
                    public void onError() {
                        // Only the listener hears of the second failure; the loading view stays
                        // visible.
                        if (pListener != null) {
                            pListener.onError();
                        }
                    }
                });
            }
        });
    }

    public static void loadCroppedWithCallback(String pImageUri, ImageView pTargetImageView, int pWidth, int pHeight, Callback pListener) {
        loadImageInternal(pImageUri, pTargetImageView, -1, pWidth, pHeight, true, null, pListener);
    }

    public static void loadImage(String pImageUri, ImageView pTargetImageView, int pPlaceHolderImage, Callback pListener) {
        loadImageInternal(pImageUri, pTargetImageView, pPlaceHolderImage, -1, -1, false, null, pListener);
    }

    /**
     * A plain load with Picasso's defaults: no empty check, no resize and no cache-first attempt.
     */
    public static void loadDirect(String pImageUri, ImageView pTargetImageView, int pPlaceHolderImage) {
        if (pPlaceHolderImage != -1) {
            Picasso.with(AMPApplication.getContext())
                    .load(pImageUri)
                    .placeholder(pPlaceHolderImage)
                    .into(pTargetImageView);
        } else {
            Picasso.with(AMPApplication.getContext())
                    .load(pImageUri)
                    .into(pTargetImageView);
        }
    }

    public static void loadIntoViewWithPlaceholder(String pImageUri, ImageView pTargetImageView, int pPlaceHolderImage) {
        loadIntoViewWithCallback(pImageUri, pTargetImageView, pPlaceHolderImage, null);
    }

    /**
     * Like loadDirect, with an optional listener that receives Picasso's result unchanged.
     */
    public static void loadIntoViewWithCallback(String pImageUri, ImageView pTargetImageView, int pPlaceHolderImage, Callback pListener) {
        RequestCreator requestCreator = Picasso.with(AMPApplication.getContext())
                .load(pImageUri);
        if (pPlaceHolderImage != -1) {
            requestCreator.placeholder(pPlaceHolderImage);
        }
        requestCreator.into(pTargetImageView, new Callback() {
            @Override
            public void onSuccess() {
                if (pListener != null) {
                    pListener.onSuccess();
                }
            }

            @Override
            public void onError() {
                if (pListener != null) {
                    pListener.onError();
                }
            }
        });
    }
}
