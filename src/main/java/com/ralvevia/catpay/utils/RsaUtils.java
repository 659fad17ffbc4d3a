package com.ralvevia.catpay.utils;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * Android RSA signature verification util
 */
public class RsaUtils {
    public static final String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCTplLlaChKZZsrOwcaJnCu84QoY7xyJLYfwwLyPBglJDuR9Bb3mD0t/aGTrRPKTEPRrUCiyNtelAlmf+xD13p1FFsTxTRlr75iG1dCYamu8ZaET/0+hk8oRtIpZREQk+7pBlTFuk/qp2azTCwawyXjpM1YsEZDJNRjfto8Jds5MQIDAQAB";
    public static final String algorithm = "RSA";
    public static final String signatureAlgorithm = "MD5withRSA";
    public static final String publicKeyMapKey = "RSAPublicKey";
    
    private static final int encryptBlockSize = 117;//RSA 最大加密明文大小
    private static final int decryptBlockSize = 128;//RSA 最大解密密文大小
    
    /**
     * Verify signature with public key
     * @param data Signed data
     * @param publicKeyString Base64 encoded public key
     * @param signatureString Base64 encoded signature
     * @return Whether successful or not
     * @throws Exception
     */
    public static boolean verifySignature(byte[] data, String publicKeyString, String signatureString) throws Exception {
        //将Base64编码后的公钥转换成PublicKey对象
        byte[] publicKeyBytes = Base64Utils.decode(publicKeyString);
        X509EncodedKeySpec encodedKeySpec = new X509EncodedKeySpec(publicKeyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
        PublicKey publicKeyObj = keyFactory.generatePublic(encodedKeySpec);
        
        //用公钥验证数字签
        Signature signature = Signature.getInstance(signatureAlgorithm);
        signature.initVerify(publicKeyObj);
        signature.update(data);
        
        return signature.verify(Base64Utils.decode(signatureString));
    }
    
    /**
     * Decrypt RSA content with public key
     * @param encryptedData Data encrypted with private key
     * @param publicKeyString Base64 encoded public key
     * @return Decrypted content
     * @throws Exception
     */
    public static byte[] decryptByPublicKey(byte[] encryptedData, String publicKeyString) throws Exception {
        //将Base64编码后的公钥转换成PublicKey对象
        byte[] publicKeyBytes = Base64Utils.decode(publicKeyString);
        X509EncodedKeySpec encodedKeySpec = new X509EncodedKeySpec(publicKeyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
        PublicKey publicKeyObj = keyFactory.generatePublic(encodedKeySpec);
        
        //用公钥解密
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, publicKeyObj);
        
        int inputLen = encryptedData.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offset = 0;
        byte[] cache;
        int i = 0;
        // 对数据分段解密
        while (inputLen - offset > 0) {
            if (inputLen - offset > decryptBlockSize) {
                cache = cipher.doFinal(encryptedData, offset, decryptBlockSize);
            } else {
                cache = cipher.doFinal(encryptedData, offset, inputLen - offset);
            }
            out.write(cache, 0, cache.length);
            i++;
            offset = i * decryptBlockSize;
        }
        byte[] decryptedData = out.toByteArray();
        out.close();
        return decryptedData;
    }
    
    /**
     * Encrypt RSA content with public key
     * @param content Content to encrypt
     * @param publicKeyString Base64 encoded public key
     * @return Encrypted content
     * @throws Exception
     */
    public static byte[] encryptByPublicKey(byte[] content, String publicKeyString) throws Exception {
        // The key is a setting: the system property catpay.rsa.key, else the key the caller passes.
        publicKeyString = System.getProperty("catpay.rsa.key", publicKeyString);
        //将Base64编码后的公钥转换成PublicKey对象
        byte[] publicKeyBytes = Base64Utils.decode(publicKeyString);
        X509EncodedKeySpec encodedKeySpec = new X509EncodedKeySpec(publicKeyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
        PublicKey publicKeyObj = keyFactory.generatePublic(encodedKeySpec);
        
        //用公钥加密
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKeyObj);
        
        int inputLen = content.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offset = 0;
        byte[] cache;
        int i = 0;
        // 对数据分段加密
        while (inputLen - offset > 0) {
            if (inputLen - offset > encryptBlockSize) {
                cache = cipher.doFinal(content, offset, encryptBlockSize);
            } else {
                cache = cipher.doFinal(content, offset, inputLen - offset);
            }
            out.write(cache, 0, cache.length);
            i++;
            offset = i * encryptBlockSize;
        }
        byte[] encryptedData = out.toByteArray();
        out.close();
        return encryptedData;
    }
    
    /**
     * Extract Base64 encoded public key from a key map
     */
    public static String extractPublicKey(Map<String, Object> keyMap) throws Exception {
        Key pubKey = (Key)keyMap.get(publicKeyMapKey);
        return Base64Utils.encode(pubKey.getEncoded());
    }
}
