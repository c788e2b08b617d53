// Stand-in for the push SDK's notification database type.
package com.onesignal;

public interface s3_2 {
}
