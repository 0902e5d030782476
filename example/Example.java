/*
 * Builds a session frame and an in-memory database, prints a header from the summary metadata's
 * captions, then for each argument pair creates a row, validates it and prints its type and count,
 * marking rows whose validation set bError.
 */
import ValraTo.AssenzaSummary;
import ValraTo.MyWebEntryPoint;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;

/**
 * Plays the runtime's part: one summary row for each "type hours" pair of the arguments.
 */
public class Example
{
    public static void main(String[] args)
    {
        MyWebEntryPoint app = new MyWebEntryPoint();
        IMDBObj imdb = new IMDBObj();
        DOMDObj md = AssenzaSummary.GetDOMD_AssenzaSummary();
        System.out.println(md.UIName + ": " + md.GetProp(AssenzaSummary.ASSENZSUMMAR_TYPE).UIName + " | " + md.GetProp(AssenzaSummary.ASSENZSUMMAR_COUNT).UIName);
        // The loop needs i + 1 < length, so an odd trailing argument is skipped; a count that is
        // not a number makes Long.parseLong throw.
        for(int i = 0; i + 1 < args.length; i += 2)
        {
            AssenzaSummary row = AssenzaSummary.create(new IDVariant(args[i]), new IDVariant(Long.parseLong(args[i + 1])), app, imdb);
            IDVariant bError = new IDVariant(0L);
            row.InternalValidate(0, bError);
            System.out.println(row.getTYPE() + " | " + row.getCOUNT() + (bError.intValue() != 0 ? "  (not valid)" : ""));
        }
    }
}
