package com.chinaums.pppay.unify;

/**
 * Stand-in for Chinaums' unified pay request (com.chinaums.pppay.unify, not served): the channel
 * ("04" for Alipay mini program) and the server's pay data.
 */
public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
