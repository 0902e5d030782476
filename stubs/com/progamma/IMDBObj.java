// Stand-in for the com.progamma runtime: the in-memory database, its tables by name.
package com.progamma;

import java.util.HashMap;

public class IMDBObj extends HashMap<String, Object>
{
    public int DBSize()
    {
        return size();
    }
}
