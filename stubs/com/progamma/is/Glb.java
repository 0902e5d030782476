// Stand-in for the com.progamma runtime: global helpers.
package com.progamma.is;

public class Glb
{
    public static boolean ClassWithPackage(Class c)
    {
        return c.getPackageName().length() > 0;
    }
}
