package com.drarirel.amp.manager

import android.widget.ImageView
import com.drarirel.amp.application.AMPApplication
import com.drarirel.amp.manager.nutrition.NutritionOkHttpManager
import com.jakewharton.picasso.OkHttp3Downloader
import com.squareup.picasso.Callback
import com.squareup.picasso.LruCache
import com.squareup.picasso.Picasso

/**
 * Loads images that need the signed-in user's token (meal photos of the nutrition service). The
 * downloads go through the nutrition client, which adds the Authorization header, and are kept in
 * a memory cache of their own that logout clears.
 */
object PicassoAuthorizedManager {

    private val cache: LruCache by lazy { LruCache(AMPApplication.getContext()) }

    private val picasso: Picasso by lazy {
        Picasso.Builder(AMPApplication.getContext())
            .downloader(OkHttp3Downloader(NutritionOkHttpManager.instance.getClient()))
            .memoryCache(cache)
            .build()
    }

    fun load(
        url: String?,
        imageView: ImageView,
        placeholderResId: Int,
        errorResId: Int?,
        callback: PicassoManagerCallback?
    ) {
        loadImage(url, imageView, placeholderResId, errorResId, callback)
    }

    /**
     * Without a URL only the placeholder is shown. The error image defaults to the placeholder.
     */
    fun loadImage(
        url: String?,
        imageView: ImageView,
        placeholderResId: Int,
        errorResId: Int?,
        callback: PicassoManagerCallback?
    ) {
        if (url.isNullOrEmpty()) {
            imageView.setImageResource(placeholderResId)
            callback?.onError("No image url")
            return
        }
        callback?.onLoading("Loading $url")
        picasso.load(url)
            .placeholder(placeholderResId)
            .error(errorResId ?: placeholderResId)
            .into(imageView, object : Callback {
                override fun onSuccess() {
                    callback?.onSuccess("Loaded $url")
                }

                override fun onError() {
                    callback?.onError("Failed to load $url")
                }
            })
    }

    /**
     * Fetches the thumbnail and the full photo into the cache so the screens that follow show
     * them at once.
     */
    fun preloadImage(rawPhotoUrl: String?, thumbUrl: String?, callback: PicassoManagerCallback?) {
        listOfNotNull(thumbUrl, rawPhotoUrl).filter { it.isNotEmpty() }.forEach { url ->
            callback?.onLoading("Preloading $url")
            picasso.load(url).fetch(object : Callback {
                override fun onSuccess() {
                    callback?.onSuccess("Preloaded $url")
                }

                override fun onError() {
                    callback?.onError("Failed to preload $url")
                }
            })
        }
    }

    fun clearCache() {
        cache.clear()
    }
}
