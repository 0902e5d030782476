// Stand-in for the com.progamma runtime: the base of a document. Properties are numbered from 1;
// a document with no other properties, collections or table has nothing for the base calls to do.
package com.progamma.doc;

import com.progamma.IDConnection;
import com.progamma.IDVariant;

import java.util.LinkedList;

public abstract class IDDocument
{
    protected IDVariant[] aVars;

    public abstract DOMDObj GetMD();

    public IDVariant GetPropDirect(int Idx)
    {
        return aVars[Idx - 1];
    }

    public void ChangePropDirect(int Idx, IDVariant NewValue, boolean Flag)
    {
        aVars[Idx - 1] = NewValue;
    }

    public void SetPropByIndex(int Idx, IDVariant NewValue)
    {
    }

    public Object GetOtherPropByIndex(int Idx)
    {
        return null;
    }

    public void SetOtherPropByIndex(int Idx, Object NewValue)
    {
    }

    public IDCollection GetCollByIndex(int Idx)
    {
        return null;
    }

    public void SetMainFrm(Object mainfrm, Object imdb)
    {
    }

    public IDConnection GetDBObj(boolean Open)
    {
        return null;
    }

    public void InitDefaults()
    {
    }

    public void OnShow(IDVariant FormName)
    {
    }

    public void OnSQLQuery(IDVariant SQL, IDVariant Type, IDVariant AddWhereClause)
    {
    }

    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
    {
    }
}
