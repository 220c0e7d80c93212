// Stand-in for the SDK host's module context, handed to onInit; nothing reads its insides.
package g.base

class SubModuleContext
