/*
 * Holds one IP record (id, host id, ip and ttl as a string) and prints it as labelled,
 * pipe-separated fields.
 */
package com.alibaba.sdk.android.httpdns.b;

public class g_2 {

    public long id;
    
    public long i;
    
    public String o;
    
    public String p;
 
    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder(128);
        buffer.append("[IpRecord] ").append("id:").append(this.id).append("|").
        append("host_id:").append(this.i).append("|").
        append("ip:").append(this.o).append("|").
        append("ttl:");
        return buffer.append(this.p).append("|").toString();
    }
    
}
