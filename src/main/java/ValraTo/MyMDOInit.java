/*
 * Resolves a class name to its metadata or to a new document. Only "AssenzaSummary" is known; for
 * any other name the metadata lookup throws, while document creation returns null, which
 * MyWebEntryPoint checks before binding the document.
 */
package ValraTo;

import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.MDOInit;

/**
 * The application's metadata initializer: the metadata and the documents of its classes by name.
 */
public class MyMDOInit
{
    public static void Initialize(IDDocument doc)
    {
        MDOInit.Init(doc);
    }
    
    public static DOMDObj GetMetaData(String ClassName)
    {
        if("AssenzaSummary".equals(ClassName))
            return AssenzaSummary.GetDOMD_AssenzaSummary();
        throw new IllegalArgumentException("Unknown class " + ClassName);
    }
    
    public static IDDocument CreateDocument(String ClassName)
    {
        if("AssenzaSummary".equals(ClassName))
            return new AssenzaSummary();
        return null;
    }
}
