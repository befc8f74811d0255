package com.pelvavex.router;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

/**
 * Stands in for the device's dex runtime under Robolectric: on a device ARouter's ClassUtils lists the classes of a
 * package from the APK's dex files; here there is no dex, so the classes of that package come from the class path
 * (its folders and jars). Registered for all tests in robolectric.properties.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        String dir = packageName.replace('.', '/') + "/";
        Set<String> names = new HashSet<>();
        Enumeration<URL> urls = ShadowClassUtils.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("jar".equals(url.getProtocol())) {
                ((JarURLConnection) url.openConnection()).getJarFile().stream().map(e -> e.getName())
                        .filter(n -> n.startsWith(dir) && n.endsWith(".class"))
                        .forEach(n -> names.add(n.substring(0, n.length() - 6).replace('/', '.')));
            } else {
                for (String n : new File(URI.create(url.toString())).list()) {
                    if (n.endsWith(".class")) names.add(packageName + "." + n.substring(0, n.length() - 6));
                }
            }
        }
        return names;
    }
}
