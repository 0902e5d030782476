// Stand-in for the com.progamma runtime: the base of the application's main class, one per session.
package com.progamma.is;

import com.progamma.IWebEntryPoint;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;

import java.util.HashMap;
import java.util.LinkedList;

public class WebEntryPoint implements IWebEntryPoint
{
    public IDDocHelper DocHelper = new IDDocHelper();
    public LinkedList DOModifiedList = new LinkedList();
    public HashMap SchemaCache = new HashMap();
    public ErrorObj ErrObj = new ErrorObj();
    public boolean RefreshUI;
    /** The components of the application, by namespace. */
    public final HashMap<String, WebEntryPoint> Components = new HashMap<>();
    private final DTTObj DTT = new DTTObj();

    public void set_RefreshUI(boolean v)
    {
        RefreshUI = v;
    }

    public IWebEntryPoint GetApplication()
    {
        return this;
    }

    public IDDocument CreateDocument(String ClassName)
    {
        return null;
    }

    public WebEntryPoint GetCompFromNameSpace(String NameSpace)
    {
        return Components.get(NameSpace);
    }

    public DTTObj getDTTObj()
    {
        return DTT;
    }

    /** Keeps each error and prints it to standard error. */
    public static class ErrorObj
    {
        public final LinkedList<Exception> Errors = new LinkedList<>();

        public void ProcError(String ClassName, String Proc, Exception e)
        {
            Errors.add(e);
            System.err.println("[" + ClassName + "." + Proc + "] " + e);
        }
    }
}
