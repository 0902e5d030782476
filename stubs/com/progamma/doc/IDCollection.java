// Stand-in for the com.progamma runtime: a collection of documents, bound to a frame and an IMDB.
package com.progamma.doc;

public class IDCollection
{
    private Object MainFrm, IMDB;

    public void set_MainFrm(Object mainfrm)
    {
        MainFrm = mainfrm;
    }

    public void set_imdb(Object imdb)
    {
        IMDB = imdb;
    }
}
