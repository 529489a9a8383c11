/*
 * Inflates every generated view binding class found in the same compiled class directory as
 * ActivityMainBinding, using the app theme. Each class is loaded by file name, and its static
 * inflate method is called through reflection and must give a root view.
 */
package com.Mellador.bot.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.Mellador.bot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    /** Every binding class in the build finds each of its views, with its class, in its layout. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Converting the resource URI to a File needs a file: URI, so this works only when the
        // classes sit in a directory rather than a jar.
        File dir = new File(ActivityMainBinding.class.getResource("ActivityMainBinding.class").toURI())
                .getParentFile();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> binding = Class.forName("com.Mellador.bot.databinding." + name.replace(".class", ""));
            Object bound = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, ((ViewBinding) bound).getRoot());
            count++;
        }
        // Without this lower bound a scan that found no classes would pass with nothing checked.
        assertTrue("bindings found: " + count, count > 60);
    }
}
