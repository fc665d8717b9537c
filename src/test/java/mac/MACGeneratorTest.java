/*
 * Checks MAC output against fixed strings: one test captures what Main prints, one signs a path
 * under a given secret, one expects an empty secret to be rejected.
 */
package mac;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class MACGeneratorTest {

    @Test
    public void mainPrintsTheMacOfItsPath() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // Output goes to the in-memory buffer, with autoflush on.
        System.setOut(new PrintStream(out, true));
        try {
            Main.main(new String[0]);
        } finally {
            // Restored in finally, so a failing main cannot leave later tests printing into the
            // buffer.
            System.setOut(stdout);
        }
        // trim removes the trailing line terminator.
        assertEquals("eyJhbGciOiJIUzI1NiIsInR5cCI6IkpXVCJ9.5y9_rUEhAtMb09SSiKgC97DSjzgL-NlaeWSk2dH_qL8",
                out.toString().trim());
    }

    @Test
    public void getMacSignsTheCallersPathUnderItsSecret() throws Exception {
        assertEquals("eyJhbGciOiJIUzI1NiIsInR5cCI6IkpXVCJ9._VQqlN0p_di6Ckwsl-l48_NYI-pDqVp0kevjLy_b9cY",
                MACGenerator.getMac("api/v1/tenant/42?uid=7", "another-secret"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void getMacRefusesAnEmptySecret() throws Exception {
        MACGenerator.getMac("api/v1/tenant/42?uid=7", "");
    }
}
