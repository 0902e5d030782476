// Stand-in for the com.progamma runtime: the metadata of one property.
package com.progamma.doc;

public class DOMDProp
{
    public int Index, DataType, MaxLength, vScale;
    public String ObjTag, Name, UIName, GUID, Concept;
    public boolean Visible;
}
