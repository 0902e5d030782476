// Stand-in for the com.progamma runtime: a variant that holds one value.
package com.progamma;

public class IDVariant
{
    private Object value;

    public IDVariant()
    {
    }

    public IDVariant(String v)
    {
        value = v;
    }

    public IDVariant(long v)
    {
        value = v;
    }

    public IDVariant(IDVariant v)
    {
        value = v.value;
    }

    public void set(IDVariant v)
    {
        value = v.value;
    }

    public String stringValue()
    {
        return value == null ? "" : value.toString();
    }

    public int intValue()
    {
        return value instanceof Number n ? n.intValue() : Integer.parseInt(stringValue());
    }

    public String toString()
    {
        return stringValue();
    }
}
