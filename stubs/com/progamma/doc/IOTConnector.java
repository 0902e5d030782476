// Stand-in for the com.progamma runtime: the connector that completes metadata; here it adds nothing.
package com.progamma.doc;

public class IOTConnector
{
    public static void InitMetadata(Object mainfrm, DOMDObj md)
    {
    }
}
