package app.crypto;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Base64EncoderTest {
    @Test
    public void encodesWithDefaultFlagsBreakingLinesAndEndingInNewline() {
        byte[] bytes = new byte[60];
        java.util.Arrays.fill(bytes, (byte) 'a');

        String text = (String) Base64Encoder.encoder.invoke(bytes);

        assertEquals("YWFh".repeat(19) + "\n" + "YWFh" + "\n", text);
        assertEquals("aGk=\n", Base64Encoder.encoder.invoke("hi".getBytes(StandardCharsets.US_ASCII)));
    }
}
