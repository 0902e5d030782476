package ValraTo;

import com.progamma.doc.IDDocument;
import com.progamma.is.WebEntryPoint;

/**
 * The application's main class, created by the runtime for each session.
 */
public class MyWebEntryPoint extends WebEntryPoint
{
    public IDDocument CreateDocument(String ClassName)
    {
        IDDocument d = MyMDOInit.CreateDocument(ClassName);
        if(d != null)
            d.SetMainFrm(this, null);
        return d;
    }
}
