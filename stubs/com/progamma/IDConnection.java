// Stand-in for the com.progamma runtime: a database connection, a type only.
package com.progamma;

public class IDConnection
{
}
