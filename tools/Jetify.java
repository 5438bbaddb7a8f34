// Build step: rewrites the support-library references of the libraries that still have them to AndroidX,
// with Google's jetifier (as Android's Gradle build would): java Jetify <classes.jar>...
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

public class Jetify {

    public static void main(String[] jars) {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null);
        for (String jar : jars) {
            File in = new File(jar);
            File out = new File(jar + ".androidx");
            processor.transform2(Collections.singleton(new FileMapping(in, out)), true, false);
            if (!out.renameTo(in) && !(in.delete() && out.renameTo(in))) {
                throw new IllegalStateException("cannot replace " + jar);
            }
        }
    }
}
