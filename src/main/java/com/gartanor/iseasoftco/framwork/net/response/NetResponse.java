/*
 * Common reply shape: a success flag, an error message, and a payload whose type the caller's
 * callback chooses.
 */
package com.gartanor.iseasoftco.framwork.net.response;

/**
 * 服务端统一返回格式
 */
public class NetResponse<T> {
    public boolean FStatus;
    public String FErrorMsg;
    public T FObject;
}
