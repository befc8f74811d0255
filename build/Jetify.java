// Build step: rewrites a support-library AAR's classes.jar to androidx names with Jetifier's processor, as an
// androidx Gradle build does for such a dependency (the served SmartRefresh 2.x and arouter-api AARs name android.support types).
// Usage: java -cp <jetifier-processor and its libraries> build/Jetify.java <in.jar> <out.jar>
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.Collections;

public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        processor.transform2(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
