/*
 * Checks that launching from the manifest gives AppActivity, with the analytics and tracking inits
 * logged and the expected version string. It also checks that MyFileProvider serves a file from
 * the app's files folder under its authority.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import org.cocos2dx.javascript.SDK.GameBridge;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class StartTest extends GameTest {
    /**
     * resolveContentProvider must find this authority among the app's declared providers.
     */
    private static final String AUTHORITY = "org.cocos2dx.javascript.fileprovider";

    @Test
    public void launchStartsAppActivityWithSdksAndVersion() throws Exception {
        assertTrue(launch() instanceof AppActivity);
        // The logged lines are the failure message, so a failure shows what init actually
        // received.
        assertTrue(logs("UMConfigure").toString(),
                logs("UMConfigure").contains("init YOUR_UMENG_APP_KEY TAPTAP 1 null"));
        assertTrue(logs("UMGameAgent").contains("init org.cocos2dx.javascript"));
        assertTrue(logs("Tracking").contains("initWithKeyAndChannelId YOUR_REYUN_APP_ID TAPTAP"));
        assertEquals("TAPTAP|1.0.1", GameBridge.getPacketVersion());
    }

    @Test
    public void fileProviderServesTheFilesFolder() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ProviderInfo info = app.getPackageManager().resolveContentProvider(AUTHORITY, PackageManager.GET_META_DATA);
        // Creating the provider with the resolved info lets FileProvider read its path
        // configuration from the meta-data, which GET_META_DATA includes.
        Robolectric.buildContentProvider(MyFileProvider.class).create(info);
        File file = new File(app.getFilesDir(), "save.json");
        byte[] bytes = "{\"level\":3}".getBytes("UTF-8");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        Uri uri = FileProvider.getUriForFile(app, AUTHORITY, file);
        // The URI is the authority, then the configured path name "files", then the file name
        // relative to that folder.
        assertEquals("content://" + AUTHORITY + "/files/save.json", uri.toString());
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            // Reading through the content resolver must give back exactly the bytes that were
            // written.
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }
}
