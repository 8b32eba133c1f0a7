/*
 * Runs Jetifier over pairs of input and output library paths taken from the command line,
 * rewriting support-library references with the default mapping and printing how many libraries
 * changed. Each pair becomes a FileMapping in an insertion-ordered set, and the whole set goes to
 * one processor in a single transform call.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import com.android.tools.build.jetifier.processor.TransformationResult;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

/** Rewrites support-library references to AndroidX: java Jetify.java IN OUT [IN OUT ...] (AARs or jars). */
public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> files = new LinkedHashSet<>();
        // Arguments are read two at a time, so with an odd count the last one is ignored. The
        // output's parent directory is created first so the processor has somewhere to write.
        for (int i = 0; i + 1 < args.length; i += 2) {
            File to = new File(args[i + 1]);
            to.getAbsoluteFile().getParentFile().mkdirs();
            files.add(new FileMapping(new File(args[i]), to));
        }
        // default support->androidx map; fall back to the old name for types it has no rule for
        // (album's android.support.FILE_PROVIDER_PATHS meta-data string)
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        TransformationResult result = processor.transform2(files, true, false);
        System.out.println("jetify: " + result.getNumberOfLibsModified() + " of " + files.size() + " libraries rewritten");
    }
}
