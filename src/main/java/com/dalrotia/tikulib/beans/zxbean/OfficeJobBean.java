/*
 * Plain mutable holder for a long jobCode, an int id and two strings. It has no logic beyond get
 * and set. Unset numbers read as 0 and unset strings as null.
 */
package com.dalrotia.tikulib.beans.zxbean;

public class OfficeJobBean
{

    private long jobCode;
    private String FirstName;
    private int id;
    private String name;

    public long getJobCode()
    {
        return jobCode;
    }

    public void setJobCode(long jobCode)
    {
        this.jobCode = jobCode;
    }

    public String getFirstName()
    {
        return FirstName;
    }

    public void setFirstName(String FirstName)
    {
        this.FirstName = FirstName;
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }
}
