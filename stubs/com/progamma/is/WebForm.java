// Stand-in for the com.progamma runtime: a form opened on a document; it holds what it is opened with.
package com.progamma.is;

import com.progamma.IMDBObj;
import com.progamma.doc.IDDocument;

public class WebForm
{
    public WebEntryPoint MainFrm;
    public IMDBObj IMDB;
    public String FormName;
    public int OpenAs;
    public IDDocument Document;

    public static WebForm NewInstance(WebEntryPoint mainfrm, IMDBObj imdb, String FormName, int OpenAs, IDDocument doc)
    {
        WebForm f = new WebForm();
        f.MainFrm = mainfrm;
        f.IMDB = imdb;
        f.FormName = FormName;
        f.OpenAs = OpenAs;
        f.Document = doc;
        return f;
    }
}
