// Stand-in for the com.progamma runtime: the metadata of a document class.
package com.progamma.doc;

public class DOMDObj
{
    public String ObjTag, ObjGUID, UIName, FormName;
    public int Services, BaseProps, BaseOtherProps, BaseColls;
    private DOMDProp[] Props = new DOMDProp[0];
    private int NumOtherProp, NumColl;

    public void SetNumProp(int n)
    {
        Props = new DOMDProp[n];
    }

    public int GetNumProp()
    {
        return Props.length;
    }

    /** Properties are numbered from 1. */
    public void SetProp(int Idx, DOMDProp p)
    {
        Props[Idx - 1] = p;
    }

    public DOMDProp GetProp(int Idx)
    {
        return Props[Idx - 1];
    }

    public void SetNumOtherProp(int n)
    {
        NumOtherProp = n;
    }

    public void SetNumColl(int n)
    {
        NumColl = n;
    }

    public int GetNumColl()
    {
        return NumColl;
    }
}
