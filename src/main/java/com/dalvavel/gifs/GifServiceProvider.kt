package com.dalvavel.gifs

import android.content.Context
import com.dalvavel.gifs.giphy.GiphyService
import com.dalvavel.gifs.reddit.RedditService
import com.dalvavel.gifs.tenor.TenorService
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class GifServiceProvider(private val context: Context) {

    /**
     * Declared before the init block so it is already set when the create functions below read it.
     */
    private val client: OkHttpClient = createOkHttpClient()
    val giphyService: GiphyService
    val tenorService: TenorService
    val redditService: RedditService

    init {
        // The same client is shared by every service
        giphyService = createGiphyService()
        tenorService = createTenorService()
        redditService = createRedditService()
    }

    private fun createOkHttpClient(): OkHttpClient {
        // Responses are cached on disk in the app cache directory, capped at 10 * 1024 * 1024 =
        // 10,485,760 bytes.
        return OkHttpClient.Builder()
            // setup cache
            .cache(Cache(context.cacheDir, 10L * 1024 * 1024))
            .build()
    }

    /**
     * Each service gets its own Retrofit instance because each needs a different base URL. The
     * system properties gif2video.giphy.url, gif2video.tenor.url and gif2video.reddit.url point a
     * service elsewhere, such as at the replacement server of stubs/.
     */
    private fun createGiphyService(): GiphyService {
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(System.getProperty("gif2video.giphy.url", "https://api.giphy.com"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(GiphyService::class.java)
    }

    private fun createTenorService(): TenorService {
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(System.getProperty("gif2video.tenor.url", TenorService.ENDPOINT_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(TenorService::class.java)
    }

    /**
     * The base URL comes from RedditService so the endpoint is defined in one place.
     */
    private fun createRedditService(): RedditService {
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(System.getProperty("gif2video.reddit.url", RedditService.ENDPOINT_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(RedditService::class.java)
    }
}
