// Stand-in for the com.progamma runtime: what a document asks of the application.
package com.progamma;

import com.progamma.doc.IDDocument;
import com.progamma.is.WebEntryPoint;

import java.util.LinkedList;

public interface IWebEntryPoint
{
    IWebEntryPoint GetApplication();

    IDDocument CreateDocument(String ClassName);

    WebEntryPoint GetCompFromNameSpace(String NameSpace);

    DTTObj getDTTObj();

    /** Keeps the messages and parameters it is given. */
    class DTTObj
    {
        public final LinkedList<String> Log = new LinkedList<>();

        public void AddMsg(int Type, String Source, int Code, String Proc, String Msg)
        {
            Log.add(Proc + ": " + Msg);
        }

        public void AddParameter(String Source, String Type, String Name, String Value)
        {
            Log.add(Name + "=" + Value);
        }
    }
}
