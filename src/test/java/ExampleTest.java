/*
 * Captures standard output while Example.main runs and compares it exactly: the header, one valid
 * row, and a row whose 51-character type is marked not valid.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class ExampleTest
{
    @Test
    public void printsTheHeaderAndOneLinePerPair()
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        System.setOut(new PrintStream(out, true));
        try
        {
            Example.main(new String[] {"Ferie", "16", "x".repeat(51), "8"});
        }
        finally
        {
            System.setOut(old);
        }
        // %n gives the platform line separator, the same one println writes.
        assertEquals(String.format("Riepilogo: Tipo | Totale [ore]%nFerie | 16%n%s | 8  (not valid)%n", "x".repeat(51)), out.toString());
    }
}
