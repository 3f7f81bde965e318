package com.dalvavel.gif2video

import com.google.firebase.provider.FirebaseInitProvider
import org.robolectric.Robolectric
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method

/**
 * Robolectric takes this class in App's place. It does what the phone does at process start and
 * Robolectric doesn't: starts the manifest's content providers (Firebase's init provider) before
 * App.onCreate.
 */
class TestApp : App(), TestLifecycleApplication {

    override fun onCreate() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.dalvavel.gif2video.firebaseinitprovider")
        super.onCreate()
    }

    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {}
}
