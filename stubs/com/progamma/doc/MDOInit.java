// Stand-in for the com.progamma runtime: fills and validates a document's properties from its metadata.
package com.progamma.doc;

import com.progamma.IDVariant;

public class MDOInit
{
    public static void Init(IDDocument doc)
    {
        int n = doc.GetMD().GetNumProp();
        for(int i = 1; i <= n; i++)
            doc.aVars[i - 1] = new IDVariant();
    }

    public static void InternalValidate(IDDocument doc, int Reason, IDVariant bError)
    {
        DOMDObj MD = doc.GetMD();
        for(int i = 1; i <= MD.GetNumProp(); i++)
            if(doc.GetPropDirect(i).stringValue().length() > MD.GetProp(i).MaxLength)
                bError.set(new IDVariant(1L));
    }
}
