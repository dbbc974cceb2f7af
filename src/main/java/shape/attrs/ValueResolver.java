package shape.attrs;

import org.json.JSONObject;

/**
 * The layout of keys is defined by each implementation.
 */
public interface ValueResolver {

    /**
     * 值解析接口
     * @param root：从根节点开始查找
     * @param keys ：查找所用的参数
     * @return 解析结果
     */
    Object resolve(JSONObject root, Object[] keys);
}
