// Stand-in for the com.progamma runtime: the application's document helper, a type only.
package com.progamma.doc;

public class IDDocHelper
{
}
