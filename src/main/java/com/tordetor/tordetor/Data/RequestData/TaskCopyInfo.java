/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.tordetor.tordetor.Data.RequestData;

public class TaskCopyInfo {
}
