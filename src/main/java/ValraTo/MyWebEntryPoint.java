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
        return MyMDOInit.CreateDocument(ClassName);
    }
}
